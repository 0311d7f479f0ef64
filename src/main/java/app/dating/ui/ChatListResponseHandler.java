package app.dating.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.altalin.dating.Mesaj;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatListResponseHandler implements c.b.c.q.b_2  {
    public final Mesaj chatActivity;

    public ChatListResponseHandler(Mesaj mesaj) {
        chatActivity = mesaj;
    }

    @Override
    public void a(Object response) {
        String uyemesaj = (String) response;
        try {
            JSONObject object = new JSONObject(uyemesaj);
            JSONArray array = object.getJSONArray("mesaj");

            for (int i = 0; i < array.length(); i++) {
                JSONObject temp = array.getJSONObject(i);

                chatActivity.messages.add(chatActivity.new MessageItem(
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

            chatActivity.adapter = chatActivity.new MessageAdapter(chatActivity.messages);
            chatActivity.layoutManager = new LinearLayoutManager(chatActivity);
            chatActivity.messageList.setLayoutManager(chatActivity.layoutManager);
            chatActivity.layoutManager.B1(true);
            chatActivity.messageList.setItemAnimator(new b.t.b.k());
            chatActivity.messageList.setAdapter(chatActivity.adapter);
            chatActivity.adapter.a.b();

            chatActivity.heartAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            chatActivity.heartAnimation.setVisibility(View.GONE);
        }
    }
}
