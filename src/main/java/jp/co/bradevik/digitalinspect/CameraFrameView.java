/*
 * Overrides FrameLayout's child placement so that the board image sits in the bottom-left corner
 * and the arrow image is centred. Measuring is left to FrameLayout. onLayout first lets
 * FrameLayout place the children, then moves the two views it finds by id.
 */
package jp.co.bradevik.digitalinspect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CameraFrameView extends FrameLayout {

    public CameraFrameView(Context context) {
        this(context, null);
    }

    public CameraFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Both ids must exist inside this view, because the results are used without a null check.
        ImageView board_layout = (ImageView) findViewById(R.id.kokuban);
        ImageView yaji         = (ImageView) findViewById(R.id.kokuban_arrow);

        int thisWidth           = this.getWidth();
        int thisHeight          = this.getHeight();
        int boardWidth  = board_layout.getMeasuredWidth();
        int boardHeight = board_layout.getMeasuredHeight();
        int yajiWidth   = yaji.getMeasuredWidth();
        int yajiHeight  = yaji.getMeasuredHeight();
        // 黒板は左下、矢印は中央に配置
        board_layout.layout(0, thisHeight - boardHeight, boardWidth, thisHeight);
        // Example: a 1000×600 frame and a 100×80 arrow give left 450, top 260, right 550 and
        // bottom 340. The halves use integer division, so an arrow 101 wide is laid out only 100
        // wide.
        yaji.layout((thisWidth/2) - (yajiWidth/2), (thisHeight/2) - (yajiHeight/2), (thisWidth/2) + (yajiWidth/2), (thisHeight/2) + (yajiHeight/2));
    }
}
