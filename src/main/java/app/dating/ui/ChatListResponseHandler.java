/*
 * Turns a JSON string holding a "mesaj" array into TapChat entries appended to the Mesaj
 * activity's tapchats list. It then builds a new MesajAdapter over that list and a
 * LinearLayoutManager anchored at the end, attaches both to messageList, and hides heartAnimation.
 * The list is appended to rather than cleared, so entries from an earlier call stay in place and
 * the new ones follow them.
 */
package app.dating.ui;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.altalin.dating.Mesaj;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatListResponseHandler implements Response.Listener  {
    public final Mesaj chatActivity;

    public ChatListResponseHandler(Mesaj mesaj) {
        chatActivity = mesaj;
    }

    @Override
    public void onResponse(Object response) {
        String uyemesaj = (String) response;
        try {
            // A parse error, missing key or wrong type stops the loop partway. Entries added
            // before the failure stay in tapchats, the adapter is not rebuilt, and the catch only
            // hides heartAnimation.
            JSONObject object = new JSONObject(uyemesaj);
            JSONArray array = object.getJSONArray("mesaj");

            for (int i = 0; i < array.length(); i++) {
                JSONObject temp = array.getJSONObject(i);

                // Twelve fields are read in constructor order: seven with getString, then five
                // with getInt, which throws if the value cannot be read as a number.
                chatActivity.tapchats.add(chatActivity.new TapChat(
                        temp.getString("id"),
                        temp.getString("gonderen_resim"),
                        temp.getString("alici_resim"),
                        temp.getString("mesaj"),
                        temp.getString("kimlik"),
                        temp.getString("mesaj_resim"),
                        temp.getString("tarih"),
                        temp.getInt("tur"),
                        temp.getInt("alici"),
                        temp.getInt("gonderen"),
                        temp.getInt("durum"),
                        temp.getInt("tarih_durum")
                ));
            }

            chatActivity.adapter = chatActivity.new MesajAdapter(chatActivity.tapchats);
            chatActivity.layoutManager = new LinearLayoutManager(chatActivity);
            chatActivity.messageList.setLayoutManager(chatActivity.layoutManager);
            // With stack-from-end, the list fills from the bottom, so the last element of the
            // "mesaj" array is in view when the list first shows.
            chatActivity.layoutManager.setStackFromEnd(true);
            chatActivity.messageList.setItemAnimator(new DefaultItemAnimator());
            chatActivity.messageList.setAdapter(chatActivity.adapter);
            chatActivity.adapter.notifyDataSetChanged();

            chatActivity.heartAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            // Hiding the animation here as well keeps it from staying on screen after a failed
            // parse.
            chatActivity.heartAnimation.setVisibility(View.GONE);
        }
    }
}
