/*
 * Singleton module object that takes all of its settings from the shared trait.
 */
package com.quamevex.internaldata

object InternalDataObject extends InternalDataTrait {

}
