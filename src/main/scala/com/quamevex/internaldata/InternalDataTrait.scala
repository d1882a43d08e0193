/*
 * Defines the InternalData module's name, lazily built configuration and lifecycle, plus a base
 * lifecycle whose start and stop call overridable hooks in mirrored order.
 */
package com.quamevex.internaldata

import com.iteration3.Smile
import com.iteration3.smile._

trait InternalDataTrait extends SmileModuleObject {

  val moduleName = "InternalData"
  lazy val conf = Conf(moduleName)
  lazy val lifecycle: SmileModuleLifeCycle = Smile.grab[InternalDataLifeCycle]
}

class InternalDataLifeCycleTrait extends SmileModuleLifeCycle {
  
  def start() = {
    onStart()
    if(Smile.isServerMode)
      onServerStart()
  }
  
  /**
   * Stop reverses start, so the server-only hook finishes before the general hook runs.
   */
  def stop() = {
    if(Smile.isServerMode)
      onServerStop()
    onStop()
  }
  
  protected def onStart() = {}
  protected def onServerStart() = {}
  protected def onServerStop() = {}  
  protected def onStop() = {}
}
