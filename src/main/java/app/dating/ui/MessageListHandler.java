/*
 * Parses a JSON string reply's "mesaj" array into MatchItem objects appended to the
 * MatchesFragment's items. It then installs a new MatchAdapter and a vertical LinearLayoutManager
 * on recyclerView and stops the swipe-refresh spinner.
 */
package app.dating.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageListHandler implements Response.Listener {
    public final MatchesFragment fragment;

    public MessageListHandler(MatchesFragment matchesFragment) {
        fragment = matchesFragment;
    }

    @Override
    public void onResponse(Object response) {
        String uyemesaj = (String) response;
        try {
            JSONObject object = new JSONObject(uyemesaj);
            JSONArray array = object.getJSONArray("mesaj");

            // Items are appended, so entries from a previous reply remain unless items was emptied
            // before the call.
            for (int i = 0; i<array.length(); i++) {
                JSONObject temp = array.getJSONObject(i);

                // Ten fields are read in constructor order. id and durum use getInt, which throws
                // on a non-numeric value; the rest use getString.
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
            fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
            fragment.recyclerView.setAdapter(fragment.adapter);
            // The spinner is stopped only on success. A parse failure reaches the catch, which
            // only logs, so the spinner stays on.
            fragment.swipeRefresh.setRefreshing(false);

            fragment.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
