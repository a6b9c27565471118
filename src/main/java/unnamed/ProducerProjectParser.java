/*
 * Parses a JSON string, stores the normalized producerProjectNumber value and returns this parser.
 * JSONException and NullPointerException are rethrown through ParseErrors.wrap together with the
 * raw json.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProducerProjectParser implements ProducerParser {
  public String producerProjectNumber;

  @Override
  public final ProducerParser parse( String json) throws ResponseParseException {
    try {
      JSONObject object = new JSONObject(json);
      // optString returns its empty default when the key is absent, so a missing field still
      // reaches normalize and is not an error.
      producerProjectNumber = StringValues.normalize(
          object.optString(
              "producerProjectNumber")
          );
    } catch (JSONException | NullPointerException e) {
      throw ParseErrors.wrap(
          e,
          "",
          json);
    }

    return this;
  }

}
