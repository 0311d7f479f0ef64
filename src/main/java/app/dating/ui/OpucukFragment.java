/*
 * Shows the member's list of opucuk entries, fetched as JSON from the API using the mail stored in
 * SharedPreferences. onCreateView inflates the layout, wires swipe-to-refresh and calls loadItems.
 * loadItems sends a GET whose reply fills a fresh items list and rebinds recyclerView with a new
 * OpucukAdapter. A pull-to-refresh waits 1500 ms, then calls loadItems again. Each row shows a
 * name, date and avatar and, by its status, either a finished message or an action button handled
 * by ClaimClickListener.
 */
package app.dating.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.altalin.dating.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpucukFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public View rootView;

    public RecyclerView recyclerView;
    /**
     * A new adapter replaces this one after every successful load.
     */
    public OpucukAdapter adapter;

    public LinearLayoutManager layoutManager;

    public SwipeRefreshLayout swipeRefresh;

    public SharedPreferences prefs;

    /**
     * loadItems replaces this list before each request, and the reply fills the new list.
     */
    public ArrayList<OpucukItem> items;

    public static final int defaultValue = 0;

    public boolean isLoading = false;

    public LottieAnimationView emptyAnimation;

    /**
     * Holds one row's data. A status of 1 selects the finished text; any other value shows the
     * action button.
     */
    public class OpucukItem {
        public int itemId;
        public String name;
        public String image;
        public String date;
        public int status;

        public OpucukItem(int itemId, String name, String image, String date, int status) {
            this.itemId = itemId;
            this.name = name;
            this.image = image;
            this.date = date;
            this.status = status;
        }
    }

    /**
     * Binds a list of OpucukItem to rows. Its fragment field points at the enclosing fragment
     * instance.
     */
    public class OpucukAdapter extends RecyclerView.Adapter {
        public final OpucukFragment fragment = OpucukFragment.this;
        public List<OpucukItem> items;

        public OpucukAdapter(List<OpucukItem> results) {
            items = results;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false gives the row layout params from the
            // RecyclerView, while leaving the adding of the view to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.opucuk_listesi, parent, false);
            return new OpucukViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OpucukViewHolder opucukViewHolder = (OpucukViewHolder) holder;
            // A non-recyclable holder is not reused for another position, so each row keeps its
            // own view state. Scrolling creates new holders instead.
            opucukViewHolder.setIsRecyclable(false);

            final OpucukItem item = items.get(position);
            opucukViewHolder.nameText.setText(item.name);
            opucukViewHolder.dateText.setText(item.date);

            // Picasso loads item.image asynchronously. fit() scales it to the avatar's measured
            // size, so the load waits until the view has been laid out.
            RequestCreator opucukImage = Picasso.get().load(item.image);
            opucukImage.fit();
            opucukImage.into(opucukViewHolder.avatar, null);

            // Example: status 1 shows R.string.tebrikler_opustunuz in teal_200 and hides the
            // button. Status 0 or 2 shows R.string.sizi_optu in icon_rengi and shows the button.
            if (item.status == 1) {
                opucukViewHolder.statusText.setText(getString(R.string.tebrikler_opustunuz));
                // getString and getContext belong to the fragment here, because the adapter is an
                // inner class. They fail if the fragment is detached when a row binds.
                opucukViewHolder.statusText.setTextColor(getContext().getColor(R.color.teal_200));
                opucukViewHolder.actionButton.setVisibility(View.GONE);
            } else {
                opucukViewHolder.statusText.setText(getString(R.string.sizi_optu));
                opucukViewHolder.statusText.setTextColor(getContext().getColor(R.color.icon_rengi));
                opucukViewHolder.actionButton.setVisibility(View.VISIBLE);
            }

            // The listener is set on every row, even when the button is hidden. It receives the
            // adapter, the item and this holder.
            opucukViewHolder.actionButton.setOnClickListener(new ClaimClickListener(this, item, opucukViewHolder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Caches the five row views found by id, so binding does not search the layout again.
     */
    public class OpucukViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public TextView dateText;
        public TextView statusText;
        public CircleImageView avatar;
        public ImageView actionButton;

        public OpucukViewHolder(View opucukView) {
            super(opucukView);
            nameText = (TextView) opucukView.findViewById(R.id.isim);
            dateText = (TextView) opucukView.findViewById(R.id.tarih);
            statusText = (TextView) opucukView.findViewById(R.id.durum);
            avatar = (de.hdodenhof.circleimageview.CircleImageView) opucukView.findViewById(R.id.resim);
            actionButton = (ImageView) opucukView.findViewById(R.id.opucuk_at);
            // Registering the holder as the row's listener makes the whole row clickable.
            opucukView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Deliberately empty.
        }
    }

    @Override
    public void onRefresh() {
        // The Handler posts to the thread that calls onRefresh, and loadItems runs 1500 ms after
        // the pull.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadItems();
            }
        }, 1500);
    }

    public void loadItems() {
        items = new ArrayList<>();
        // Uri.encode escapes the stored mail for the query string. With no "mail" stored, both
        // calls return null and the URL ends in "mail=null".
        String opuculler = "https://api.example/api.php?param=OpucukGetir&mail=" + Uri.encode(prefs.getString("mail", null));

        // The spinner is set by hand, because loadItems also runs from onCreateView, where no pull
        // has started it.
        swipeRefresh.setRefreshing(true);
        // Method 0 is Volley's GET, and the null body means nothing is sent in it.
        JsonObjectRequest getRequest = new JsonObjectRequest(
                0,
                opuculler,
                null,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject obj = (JSONObject) response;
                        try {
                            JSONArray array = obj.getJSONArray("opucuk");
                            // Logs the number of entries received under the tag "asd".
                            Log.d("asd", String.valueOf(array.length()));

                            for (int i=0; i<array.length(); i++) {
                                JSONObject temp = array.getJSONObject(i);

                                items.add(new OpucukItem(
                                        temp.getInt("id"),
                                        temp.getString("isim"),
                                        temp.getString("resim"),
                                        temp.getString("tarih"),
                                        temp.getInt("durum")
                                ));
                            }

                            // The adapter and layout manager are rebuilt on each successful reply,
                            // so the view always shows the newest items list.
                            adapter = new OpucukAdapter(items);
                            layoutManager = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(adapter);
                            // The spinner stops only on success or in the error listener below. A
                            // JSONException only logs, so the spinner keeps running.
                            swipeRefresh.setRefreshing(false);

                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Error.Response", error.toString());
                        swipeRefresh.setRefreshing(false);
                    }
                }
        );
        // A new request queue is made on every load. getContext returns null if the fragment is no
        // longer attached.
        Volley.newRequestQueue(getContext()).add(getRequest);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_opucukler, container, false);

        // Reads the private preferences file that holds the "mail" value used in the request URL.
        prefs = getActivity().getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);
        recyclerView = rootView.findViewById(R.id.rc_opucuk);

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        // This fragment receives pull gestures through onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        items = new ArrayList<>();
        emptyAnimation = rootView.findViewById(R.id.opucuk);

        // The first load starts while the view is being created, so the spinner shows as soon as
        // the list opens.
        loadItems();

        return rootView;
    }
}
