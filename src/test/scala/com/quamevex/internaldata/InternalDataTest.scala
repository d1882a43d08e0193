/*
 * Checks through JUnit that InternalDataObject names itself and its Conf InternalData with an
 * InternalDataLifeCycle, and that hooks on InternalDataLifeCycleTrait run in server mode only
 * while the global Smile.isServerMode flag is true.
 */
package com.quamevex.internaldata

import com.iteration3.Smile
import com.iteration3.smile.{Conf, SmileModuleObject}
import org.junit.Assert._
import org.junit.Test

class InternalDataTest {

  class Recording extends InternalDataLifeCycleTrait {
    val hooks = collection.mutable.Buffer[String]()
    override def onStart() = hooks += "onStart"
    override def onServerStart() = hooks += "onServerStart"
    override def onServerStop() = hooks += "onServerStop"
    override def onStop() = hooks += "onStop"
  }

  @Test def declaresItself(): Unit = {
    val module: SmileModuleObject = InternalDataObject
    assertEquals(("InternalData", Conf("InternalData")), (module.moduleName, module.conf))
    assertTrue(module.lifecycle.isInstanceOf[InternalDataLifeCycle])
  }

  @Test def runsServerHooksOnlyInServerMode(): Unit = {
    def run(server: Boolean) = {
      Smile.isServerMode = server
      val recording = new Recording
      recording.start()
      // The marker splits the log into the hooks run by start and those run by stop.
      recording.hooks += ";"
      recording.stop()
      recording.hooks.mkString(" ")
    }
    // Running server mode first leaves the shared global flag false when the test ends.
    val on = run(true)
    assertEquals("onStart ; onStop", run(false))
    assertEquals("onStart onServerStart ; onServerStop onStop", on)
  }
}
