// Stand-in for net.cachapa.expandablelayout (not served by Maven Central): only the members this app calls, without the animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose content is shown (expanded) or hidden (collapsed). It starts collapsed, as
 * the library does by default. While collapsed it measures zero height, so its content stays
 * hidden even when the app sets it VISIBLE again.
 */
public class ExpandableLayout extends FrameLayout {

    /** The library's State values that this stand-in reports. */
    private static final int COLLAPSED = 0;
    private static final int EXPANDED = 3;

    public interface OnExpansionUpdateListener {
        /**
         * @param expansionFraction 0 when collapsed, 1 when expanded
         * @param state             the library's state: 0 collapsed, 3 expanded
         */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float expansion = 0;
    private int state = COLLAPSED;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    /** Expands when collapsed, collapses when expanded. */
    public void toggle() {
        setExpansion(state == EXPANDED ? 0 : 1);
    }

    /** Collapses; the stand-in does it at once, whether or not animate is asked for. */
    public void collapse(boolean animate) {
        setExpansion(0);
    }

    private void setExpansion(float expansion) {
        if (this.expansion == expansion) return;
        this.expansion = expansion;
        state = expansion == 0 ? COLLAPSED : EXPANDED;
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, state);
    }
}
