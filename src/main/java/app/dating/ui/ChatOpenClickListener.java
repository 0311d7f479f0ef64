/*
 * On a tap on a match row, packs the MatchItem's id, name, image and identity into a Bundle and
 * opens the Mesaj activity from the adapter's fragment. "misafirid" gets whichever of sender or
 * receiver is not the member stored in MainActivity.memberId.
 */
package app.dating.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altalin.dating.MainActivity;
import com.altalin.dating.Mesaj;

public class ChatOpenClickListener implements View.OnClickListener {
    public final MatchesFragment.MatchAdapter adapter;
    public final MatchesFragment.MatchItem item;

    public ChatOpenClickListener(MatchesFragment.MatchAdapter matchAdapter, MatchesFragment.MatchItem matchItem) {
        adapter = matchAdapter;
        item = matchItem;
    }

    @Override
    public void onClick(View v) {
        Bundle extras= new Bundle();
        extras.putString("id", String.valueOf(item.id));
        extras.putString("isim", item.name);
        extras.putString("resim", item.image);
        extras.putString("kimlik", item.identity);

        // Example: with memberId "7", sender "7" and receiver "12", misafirid is "12". With sender
        // "12" and receiver "7", it is also "12". A null memberId makes equals throw here.
        if (MainActivity.memberId.equals(item.sender)) {
            extras.putString("misafirid", item.receiver);
        } else {
            extras.putString("misafirid", item.sender);
        }

        Intent intent = new Intent(adapter.fragment.getActivity(), Mesaj.class);
        intent.putExtras(extras);

        adapter.fragment.startActivity(intent);
    }
}
