/*
 * Concrete lifecycle class whose empty body keeps the inherited start/stop order and no-op hooks.
 */
package com.quamevex.internaldata

class InternalDataLifeCycle extends InternalDataLifeCycleTrait {
  
}
