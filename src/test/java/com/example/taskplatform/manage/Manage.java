/*
 * Test helpers that read the backend's state straight over HTTP and pull row holders out of
 * RecyclerViews. call is the single HTTP path: token, find, task and balance all go through it,
 * and each turns an error reply into a failed assertion. token needs the test backend already
 * started, because it reads the SMS code from Backend.server. row forces a layout pass so that a
 * list's holders exist before a test reads them.
 */
package com.example.taskplatform.manage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Helpers of the [manage] tests: the server's state as its endpoints report it, and the rows of a list. */
final class Manage {
    private Manage() {
    }

    /** The token of the user the app is logged in as. */
    static String appToken() {
        // Reads the JSON kept under "HEADERS" in the default MMKV store and takes its token field,
        // so it works only after the app itself has logged in.
        return JsonParser.parseString(MMKV.defaultMMKV().decodeString("HEADERS")).getAsJsonObject().get("token").getAsString();
    }

    /** Logs a user in over HTTP, for one that acts only through the server here; returns its token. */
    static String token(String phone) {
        // The code must be sent first; the next call reads the code the server last issued for
        // this phone.
        call(null, "/app/login/send_sms_code", "phone", phone);
        return call(null, "/app/login/sms_login", "phone", phone, "sms_code", Backend.server.lastSmsCode(phone))
                .getAsJsonObject().get("token").getAsString();
    }

    /** The first row of the list at the path (type picks the list) whose key has the value, or null. */
    static JsonObject find(String token, String path, int type, String key, Object value) {
        // Only the first page, up to 100 rows, is searched.
        JsonElement list = call(token, path, "type", String.valueOf(type), "page", "1", "page_size", "100").getAsJsonObject().get("list");
        for (JsonElement e : list.getAsJsonArray()) {
            // Compares as strings, so an int id such as 4 matches a row whose field reads "4".
            if (String.valueOf(value).equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The task's row in its publisher's list (type 1 published, 2 pending), or null. */
    static JsonObject task(String token, int type, int taskId) {
        return find(token, "/app/user_task_publish/get_all", type, "user_task_publish_id", taskId);
    }

    static double balance(String token) {
        return call(token, "/app/user_center/info").getAsJsonObject().get("user_coin").getAsDouble();
    }

    /** POSTs the pairs to the server and returns "data"; fails the test on an error code. */
    static JsonElement call(String token, String path, String... pairs) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2) {
                // Pairs are read as key then value, and only values are URL-encoded; for example
                // ("phone", "1 2") gives "?phone=1+2".
                q.append(i == 0 ? "?" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            }
            // Drops the path's leading slash before appending it and the query to the base URL;
            // the parameters travel in the query string, not in a body.
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.server.baseUrl() + path.substring(1) + q).openConnection();
            c.setRequestMethod("POST");
            if (token != null) c.setRequestProperty("authorization", token);
            try (InputStream in = c.getInputStream()) {
                JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // The envelope's own code decides success, not the HTTP status, and the whole
                // envelope goes into the failure message.
                if (env.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + env);
                return env.get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The holder of the list's row at the position, after a layout pass. */
    static RecyclerView.ViewHolder row(RecyclerView rc, int position) {
        // Runs posted main-thread work first so the adapter has its data, then lays the list out
        // 720 wide and up to 4000 tall; a position outside that area gives null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rc.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, 720, rc.getMeasuredHeight());
        return rc.findViewHolderForAdapterPosition(position);
    }

    /** A picked image file, as the image selector hands it back under "select_result". */
    static ArrayList<String> image() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // An 8x8 PNG in the cache dir, overwritten on each call.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        ArrayList<String> list = new ArrayList<>();
        list.add(f.getPath());
        return list;
    }
}
