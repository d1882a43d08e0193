/*
 * Models a request carrying flow, team, net, document, priority and time fields, and converts it
 * to and from JSON. The companion's Writes builds the JsObject that toJson returns. Its Reads,
 * used by fromJson, checks every key and builds the instance through the case-class constructor.
 */
package com.quamevex.internaldata.data

import com.iteration3.smile.DateTime
import com.iteration3.smile.Jsonable
import com.iteration3.smile.JsonReader
import com.iteration3.smile.IntReads
import com.iteration3.smile.DateTimeReads
import com.iteration3.smile.DateTimeWrites
import play.api.libs.json.Json
import play.api.libs.json.JsObject
import play.api.libs.json.JsPath
import play.api.libs.json.JsResult
import play.api.libs.json.Reads
import play.api.libs.json.Writes
import play.api.libs.functional.syntax._

case class SlowLaneRequest(
  fqFlowName: String,
  teamCode: String,
  netName: String,
  cid: Option[String] = None,
  initDocument: String,
  priority: Int,
  requestedTime: DateTime,
  source: Option[String] = None) extends Jsonable {
  def toJson: JsObject = {
    // The cast holds because the implicit Writes found here, jsonWrites, always returns a
    // JsObject.
    Json.toJson(this).asInstanceOf[JsObject]
  }

  /**
   * Direct construction can pass null; such a field prints as null.
   */
  override def toString(): String =
    s"SlowLaneRequest(fqFlowName=$fqFlowName,teamCode=$teamCode,netName=$netName,cid=$cid," +
      s"initDocument=$initDocument,priority=$priority,requestedTime=$requestedTime,source=$source)"
}

object SlowLaneRequest extends JsonReader[SlowLaneRequest] {

  implicit val jsonWrites: Writes[SlowLaneRequest] = new Writes[SlowLaneRequest] {
    def writes(me: SlowLaneRequest): JsObject = Json.obj(
      "fqFlowName" -> me.fqFlowName,
      "teamCode" -> me.teamCode,
      "netName" -> me.netName,
      "cid" -> me.cid,
      "initDocument" -> me.initDocument,
      "priority" -> me.priority,
      "requestedTime" -> me.requestedTime,
      "source" -> me.source)
  }

  /**
   * Returns a JsError listing the failing paths instead of throwing when a key is missing or has
   * the wrong type.
   */
  def fromJson(json: JsObject): JsResult[SlowLaneRequest] = json.validate[SlowLaneRequest]

  /**
   * Keys are read in constructor order, so the combined values line up with apply. A missing
   * required key makes the read fail. A missing or null cid or source becomes None, and priority
   * must be a JSON number that fits in an Int.
   */
  implicit val jsonReads: Reads[SlowLaneRequest] = (
    (JsPath \ "fqFlowName").read[String] and
    (JsPath \ "teamCode").read[String] and
    (JsPath \ "netName").read[String] and
    (JsPath \ "cid").readNullable[String] and
    (JsPath \ "initDocument").read[String] and
    (JsPath \ "priority").read[Int] and
    (JsPath \ "requestedTime").read[DateTime] and
    (JsPath \ "source").readNullable[String])(SlowLaneRequest.apply _)
}
