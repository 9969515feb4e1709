package pager;

import android.view.View;

// pager 의 page 에 position 에 따른 transformation 을 적용하는 interface
public interface PageTransformer
{

    /**
     * Implementations transform the page according to the given position.
     */
    void transformPage(View page, float position);

}
