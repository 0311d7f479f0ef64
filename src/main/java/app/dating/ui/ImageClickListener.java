/*
 * Carousel image-click listener for UyeDetay whose onClick is empty, so tapping a slide has no
 * effect.
 */
package app.dating.ui;

import com.altalin.dating.UyeDetay;

public class ImageClickListener implements com.synnapps.carouselview.ImageClickListener {
    public final UyeDetay detay;

    public ImageClickListener(UyeDetay detay) {
        this.detay = detay;
    }

    @Override
    public void onClick(int position) {
    }
}
