/*
 * Receives message events from the socket and applies them on the main thread. A payload whose
 * "tur" is 2 triggers a full reload through Mesaj.chatList one second later. Any other payload is
 * read field by field into a new TapChat and appended to the activity's tapchats list. The list is
 * then rebuilt with a fresh adapter and a layout manager anchored at its end.
 */
package app.dating.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altalin.dating.Mesaj;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageEventListener implements Emitter.Listener {
    public final Mesaj activity;

    public MessageEventListener(Mesaj activity) {
        this.activity = activity;
    }

    @Override
    public void call(final Object... args) {

        // Socket callbacks may arrive on a background thread, and RecyclerView and adapter changes
        // must run on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject data = (JSONObject) args[0];
                try {
                    if (data.getInt("tur") == 2) {
                        // This Handler is created inside a runnable on the main looper, so it
                        // binds to the main looper as well; the reload runs 1000 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Mesaj.chatList(activity);
                            }
                        }, 1000);

                    } else {
                        // Each key must be present, because getString and getInt throw
                        // JSONException on a missing key; the message is then dropped and only
                        // logged. The values go to TapChat by position, so their order must match
                        // its constructor.
                        String id = data.getString("id");
                        String senderPicture = data.getString("gonderen_resim");
                        String receiverPicture = data.getString("alici_resim");
                        String message = data.getString("mesaj");
                        String date = data.getString("kimlik");
                        String messagePicture = data.getString("mesaj_resim");
                        String time = data.getString("tarih");
                        int type = data.getInt("tur");
                        int receiver = data.getInt("alici");
                        int sender = data.getInt("gonderen");
                        int durum = data.getInt("durum");
                        int tarihDurum = data.getInt("tarih_durum");
                        activity.tapchats.add(activity.new TapChat(id, senderPicture, receiverPicture, message, date, messagePicture, time, type, receiver, sender, durum, tarihDurum));
                        // Each incoming message replaces the adapter and the layout manager.
                        // setStackFromEnd(true) anchors the list at its end, so the appended
                        // message is visible.
                        activity.adapter = activity.new MesajAdapter(activity.tapchats);
                        activity.layoutManager = new LinearLayoutManager(activity);
                        activity.layoutManager.setStackFromEnd(true);
                        activity.messageList.setLayoutManager(activity.layoutManager);
                        activity.messageList.setItemAnimator(new DefaultItemAnimator());
                        activity.messageList.setAdapter(activity.adapter);
                        activity.adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
