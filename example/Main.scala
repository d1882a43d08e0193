// Example doing the host's part: starts InternalData, hands it SlowLaneRequest JSON lines from
// standard input and stops it at the end of input. `--server` turns server mode on.
import com.iteration3.Smile
import com.iteration3.smile.SmileModuleObject
import com.quamevex.internaldata.InternalDataObject
import com.quamevex.internaldata.data.SlowLaneRequest
import play.api.libs.json.{JsError, JsObject, JsSuccess, Json}
import scala.io.Source

object Main {
  def main(args: Array[String]): Unit = {
    Smile.isServerMode = args.contains("--server")
    val module: SmileModuleObject = InternalDataObject
    module.lifecycle.start()
    println(s"${module.moduleName} ${module.conf}")
    for (line <- Source.stdin.getLines())
      Json.parse(line).validate[JsObject].flatMap(SlowLaneRequest.fromJson) match {
        case JsSuccess(request, _) => println(s"$request\n${request.toJson}")
        case error: JsError => println(error)
      }
    module.lifecycle.stop()
  }
}
