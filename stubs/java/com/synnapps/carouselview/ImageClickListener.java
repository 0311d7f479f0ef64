// Stand-in for com.synnapps.carouselview.ImageClickListener of the CarouselView library (not served here).
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
