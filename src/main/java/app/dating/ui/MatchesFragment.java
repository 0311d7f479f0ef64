/*
 * Fragment that lists conversations in a RecyclerView with swipe-to-refresh. onCreateView reads
 * the shared preferences, wires the refresh listener, creates the item list and calls loadItems.
 * loadItems empties that list, shows the spinner and sends a MailHeaderRequest, whose reply goes
 * to a MessageListHandler and whose failure goes to an IgnoreMatchErrorListener. Each row shows a
 * name, a last message and an avatar, and a tap hands the whole item to a ChatOpenClickListener. A
 * pull to refresh waits 1.5 s before loading again.
 */
package app.dating.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.Volley;
import com.altalin.dating.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MatchesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public View rootView;

    public RecyclerView recyclerView;
    public MatchAdapter adapter;

    public LinearLayoutManager layoutManager;

    public SwipeRefreshLayout swipeRefresh;

    public SharedPreferences prefs;

    /**
     * Created in onCreateView just before the first loadItems; loadItems calls clear() on it, so
     * it must not run before onCreateView.
     */
    public ArrayList<MatchItem> items;

    /**
     * Plain holder for one conversation; the adapter reads only name, image and message, and the
     * whole item goes to the click listener.
     */
    public class MatchItem {
        public int id;
        public String name;
        public String image;
        public String message;
        public String sender;
        public String receiver;
        public String identity;
        public int status;
        public String receiverMail;
        public String onesignalId;

        public MatchItem(int id, String name, String image, String message, String sender, String receiver, String identity, int status, String receiverMail, String onesignalId) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.message = message;
            this.sender = sender;
            this.receiver = receiver;
            this.identity = identity;
            this.status = status;
            this.receiverMail = receiverMail;
            this.onesignalId = onesignalId;
        }
    }

    /**
     * Adapter over the list it is given; it keeps that list object itself rather than a copy.
     */
    public class MatchAdapter extends RecyclerView.Adapter {
        /**
         * The enclosing fragment, exposed for code that is handed only the adapter.
         */
        public final MatchesFragment fragment = MatchesFragment.this;
        public List<MatchItem> items;

        public MatchAdapter(List<MatchItem> results) {
            items = results;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows use the mesaj_listesi layout; attachToRoot is false because RecyclerView adds
            // the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mesaj_listesi, parent, false);
            return new MatchViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
            MatchItem item = items.get(position);
            matchViewHolder.nameText.setText(item.name);
            matchViewHolder.messageText.setText(item.message);

            // An empty image string falls back to the bundled default_resim drawable; image must
            // not be null, since length() is called on it.
            RequestCreator matchImage = item.image.length() > 0 ? Picasso.get().load(item.image) : Picasso.get().load(R.drawable.default_resim);
            // fit() waits until the avatar is measured and scales the picture to that size; into()
            // is given no callback.
            matchImage.fit();
            matchImage.into(matchViewHolder.avatar, null);

            // A new listener is set on each bind because recycled holders move to other positions
            // and items.
            matchViewHolder.itemView.setOnClickListener(new ChatOpenClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView messageText;
        public CircleImageView avatar;

        public MatchViewHolder(View matchView) {
            super(matchView);
            nameText = (TextView) matchView.findViewById(R.id.isim);
            messageText = (TextView) matchView.findViewById(R.id.son_mesaj);
            avatar = (CircleImageView) matchView.findViewById(R.id.resim);
        }
    }

    @Override
    public void onRefresh() {
        // new Handler() posts to the looper of the calling thread, and loadItems runs 1500 ms
        // later; loadItems itself sets the spinner to refreshing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadItems();
            }
        }, 1500);
    }

    public void loadItems() {
        // Emptied before the request, so the list holds no rows until the reply arrives.
        items.clear();
        swipeRefresh.setRefreshing(true);
        // Method 1 is Volley's Request.Method.POST, so the request carries a body.
        MailHeaderRequest request = new MailHeaderRequest(this, 1, "https://api.example/api.php?param=Mesajlar", new MessageListHandler(this), new IgnoreMatchErrorListener(this));
        // Each load creates a new request queue from the fragment's context.
        Volley.newRequestQueue(getContext()).add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mesajlar, container, false);

        // Same private preferences file name that BildirimRequest reads the stored mail from.
        prefs = getActivity().getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);
        recyclerView = rootView.findViewById(R.id.rc_mesajlar);

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this);
        items = new ArrayList<>();

        // The first load starts while the view is being built, before it is returned.
        loadItems();

        return rootView;
    }
}
