/*
 * Stand-in for the native game engine: records what the Java side hands to it through its native
 * methods (see the shadows beside this file) and prints each. It sends nothing by itself; a run
 * or test plays the engine's side by calling send, or the static methods the engine calls.
 */
package enginestub;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Engine {

    // Each call that reached the engine: a bridge message's JSON, or "name(args)" for other natives.
    public static final List<String> received = new CopyOnWriteArrayList<String>();

    static void record(String call) {
        received.add(call);
        System.out.println("engine <- " + call);
    }

    // The engine's side of the bridge: a message to a Java receiver's method.
    public static void send(String methodName, Object params) throws JSONException {
        JSONObject message = new JSONObject().put("calling_method_name", methodName);
        if (params != null) {
            message.put("calling_method_params", params);
        }
        AndroidNDKHelper.ReceiveCppMessage(message.toString());
    }

    // The params of the messages of that name that reached the engine, oldest first.
    public static List<JSONObject> messages(String methodName) throws JSONException {
        List<JSONObject> found = new java.util.ArrayList<JSONObject>();
        for (String call : received) {
            if (call.startsWith("{")) {
                JSONObject message = new JSONObject(call);
                if (methodName.equals(message.getString("calling_method_name"))) {
                    found.add(message.optJSONObject("calling_method_params"));
                }
            }
        }
        return found;
    }
}
