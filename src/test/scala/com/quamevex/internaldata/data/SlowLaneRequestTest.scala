/*
 * Checks through JUnit that SlowLaneRequest.fromJson reads a JSON object into the case class and
 * that toJson writes it back to an equal request. It also checks how absent or null optional
 * fields behave, where read errors point, and how toString renders nulls.
 */
package com.quamevex.internaldata.data

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class SlowLaneRequestTest {

  val full = Json.obj("fqFlowName" -> "f", "teamCode" -> "t", "netName" -> "n", "cid" -> "c",
    "initDocument" -> "d", "priority" -> 3, "requestedTime" -> "2026-12-15T02:00:00Z", "source" -> "s")

  /**
   * Collects each error's JSON path as text, or Nil when reading succeeds, so one list comparison
   * checks both the failure and its location.
   */
  def errorPaths(json: JsObject) = SlowLaneRequest.fromJson(json).fold(_.map(_._1.toString), _ => Nil)

  @Test def readsEveryFieldAndWritesItBack(): Unit = {
    val request = SlowLaneRequest.fromJson(full).get
    assertEquals(SlowLaneRequest("f", "t", "n", Some("c"), "d", 3, request.requestedTime, Some("s")), request)
    assertEquals(1797300000000L, request.requestedTime.getMillis)
    assertEquals(JsSuccess(request), SlowLaneRequest.fromJson(request.toJson))
  }

  @Test def optionalFieldsMissingOrNullAreNone(): Unit = {
    // A missing key and an explicit JsNull must read alike, and toJson writes None back as JsNull
    // under the key.
    for (json <- Seq(full - "cid" - "source", full + ("cid" -> JsNull) + ("source" -> JsNull))) {
      val request = SlowLaneRequest.fromJson(json).get
      assertEquals((None, None), (request.cid, request.source))
      assertEquals((JsNull, JsNull), (request.toJson("cid"), request.toJson("source")))
    }
  }

  @Test def badInputGivesJsErrorAtItsPath(): Unit = {
    assertEquals(List("/teamCode"), errorPaths(full - "teamCode"))
    assertEquals(List("/priority"), errorPaths(full + ("priority" -> JsString("high"))))
  }

  @Test def toStringShowsNullFields(): Unit = {
    assertEquals("SlowLaneRequest(fqFlowName=null,teamCode=null,netName=null,cid=null,initDocument=null," +
      "priority=7,requestedTime=null,source=null)", SlowLaneRequest(null, null, null, null, null, 7, null, null).toString)
  }
}
