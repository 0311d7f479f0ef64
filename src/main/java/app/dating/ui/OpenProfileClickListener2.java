/*
 * Click handler for a user row in UserListFragment that opens UyeDetay for that row's member. It
 * passes userId as the string extra "uyeid" and starts the screen from the fragment's hosting
 * activity.
 */
package app.dating.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.altalin.dating.UyeDetay;

public class OpenProfileClickListener2 implements View.OnClickListener {
    public final UserListFragment.UserAdapter holder;
    public final UserListFragment.UserItem item;

    public OpenProfileClickListener2(UserListFragment.UserAdapter holder, UserListFragment.UserItem item ) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The numeric id is stored as a string, so reading it back with getInt would not find it.
        bundle.putString("uyeid", String.valueOf(item.userId));
        Log.d("asd", String.valueOf(item.userId));
        Intent intent = new Intent(holder.fragment.getActivity(), UyeDetay.class);
        intent.putExtras(bundle);
        holder.fragment.startActivity(intent);

    }
}
