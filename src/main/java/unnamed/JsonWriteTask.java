/*
 * Writes the payload map as a JSON object into the keys file that KeysFileStore picks for the
 * session's id, under the session's files directory. As a Callable it can be handed to an
 * executor. It always returns null and swallows every failure, so a caller cannot tell whether the
 * write happened.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class JsonWriteTask implements Callable {

    public final SessionController sourceKey;
    public final Map payload;

    public JsonWriteTask(SessionController sourceKey, Map payload) {
        this.sourceKey = sourceKey;
        this.payload = payload;
    }

    @Override
    public Object call() {
        String str = this.sourceKey.getSessionId();
        KeysFileStore jsonFileHelper = new KeysFileStore(this.sourceKey.getFilesDir());
        Map map = this.payload;
        File file = jsonFileHelper.getKeysFile(str);
        BufferedWriter bufferedWriter = null;
        try {
            String json = new JSONObject(map).toString();
            // FileOutputStream without append replaces any earlier contents of the file.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), KeysFileStore.UTF_8));
            bufferedWriter.write(json);
            bufferedWriter.flush();
        } catch (Exception e) {
            // Write failures are ignored
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    // Close failures are ignored
                }
            }
        }
        return null;
    }
}
