/*
 * Picasso Target for a chat row that puts the loaded bitmap into the holder's sol_gelen_resim
 * view; a failed load and the placeholder step change nothing.
 */
package app.dating.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.altalin.dating.Mesaj;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class LeftImageCallback implements Target {
    public final Mesaj.MesajAdapter adapter;
    public final Mesaj.MesajViewHolder holder;

    public LeftImageCallback(Mesaj.MesajAdapter adapter, Mesaj.MesajViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        // Picasso holds Targets only weakly, so tagging the view with this callback keeps it
        // reachable until the load ends.
        holder.sol_gelen_resim.setTag(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        holder.sol_gelen_resim.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
