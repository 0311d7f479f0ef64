package app.dating.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageListHandler implements c.b.c.q.b_2 {
    public final MatchesFragment fragment;

    public MessageListHandler(MatchesFragment matchesFragment) {
        fragment = matchesFragment;
    }

    @Override
    public void a(Object response) {
        String uyemesaj = (String) response;
        try {
            JSONObject object = new JSONObject(uyemesaj);
            JSONArray array = object.getJSONArray("mesaj");

            for (int i = 0; i<array.length(); i++) {
                JSONObject temp = array.getJSONObject(i);

                fragment.items.add(fragment.new MatchItem(
                        temp.getInt("id"),
                        temp.getString("isim"),
                        temp.getString("resim"),
                        temp.getString("mesaj"),
                        temp.getString("gonderen"),
                        temp.getString("alici"),
                        temp.getString("kimlik"),
                        temp.getInt("durum"),
                        temp.getString("alici_mail"),
                        temp.getString("onesignal_id")
                ));
            }

            fragment.adapter = fragment.new MatchAdapter(fragment.items);
            fragment.layoutManager = new LinearLayoutManager(fragment.getActivity());
            fragment.recyclerView.setLayoutManager(fragment.layoutManager);
            fragment.recyclerView.setItemAnimator(new b.t.b.k());
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.swipeRefresh.setRefreshing(false);

            fragment.adapter.a.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
