// Stand-in for the Smile framework, which no registry serves: only the members InternalData calls.
package com.iteration3

import play.api.libs.json.{JodaReads, JodaWrites, JsObject, JsResult, Reads, Writes}
import scala.reflect.ClassTag

object Smile {
  /** Set by the host; false unless set. */
  var isServerMode = false

  def grab[T](implicit tag: ClassTag[T]): T =
    tag.runtimeClass.getDeclaredConstructor().newInstance().asInstanceOf[T]
}

package object smile {
  type DateTime = org.joda.time.DateTime
  implicit val DateTimeReads: Reads[DateTime] = JodaReads.DefaultJodaDateTimeReads
  implicit val DateTimeWrites: Writes[DateTime] = JodaWrites.JodaDateTimeWrites
  implicit val IntReads: Reads[Int] = Reads.IntReads
}

package smile {
  trait SmileModuleObject {
    def moduleName: String
    def conf: Conf
    def lifecycle: SmileModuleLifeCycle
  }

  trait SmileModuleLifeCycle {
    def start(): Unit
    def stop(): Unit
  }

  case class Conf(name: String)

  trait Jsonable {
    def toJson: JsObject
  }

  trait JsonReader[T] {
    def fromJson(json: JsObject): JsResult[T]
  }
}
