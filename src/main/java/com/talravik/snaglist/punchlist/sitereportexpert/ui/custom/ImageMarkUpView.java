/*
 * Draws the photo through ImageView, then replays every item in drawnItems on a separate layer on
 * each onDraw. Touches build the current item: ACTION_DOWN creates and pushes a new item (for the
 * text tool, it takes the newest text instead), ACTION_MOVE reshapes it, and ACTION_UP reshapes it
 * once more and releases it. Each item copies the shared paint when created, so later colour or
 * width changes leave earlier items as they were drawn. Every new stroke or text empties
 * redoItems.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.Stack;

/**
 * The photo being marked up with what is drawn over it. Tools: 1 pen (free hand), 2 shape
 * (rectangle), 4 draw (straight line), 5 eraser, 6 text (moves the last text to the touch).
 * drawnItems is the undo history, redoItems what undo took off it.
 */
public class ImageMarkUpView extends ImageView {

    /** One drawn stroke, shape or text with the paint it was drawn with. */
    public static class DrawnItem {
        public final Path path = new Path();
        /**
         * A copy of the paint, made in the constructor, so the colour, width and mode are fixed
         * when the item is created.
         */
        public final Paint paint;
        public String text;
        /**
         * Position where the text is drawn; used only when text is set.
         */
        public float x, y;

        public DrawnItem(Paint paint) {
            this.paint = new Paint(paint);
        }
    }

    public final Stack<DrawnItem> drawnItems = new Stack<>();
    public final Stack<DrawnItem> redoItems = new Stack<>();
    public int paintColor = Color.RED;
    /**
     * Degrees by which only the photo is turned about the view centre; drawn items are not
     * rotated.
     */
    public int rotationAngle = 0;
    public int currentToolId = 1;
    public float lineStrokeSize = 10;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public DrawnItem current;
    public float startX, startY;

    public ImageMarkUpView(Context context) {
        this(context, null);
    }

    public ImageMarkUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePaint();
    }

    public void updatePaint() {
        paint.setColor(paintColor);
        paint.setStrokeWidth(lineStrokeSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Resets the transfer mode so the shared paint never keeps CLEAR. The eraser sets CLEAR
        // only on its own copy.
        paint.setXfermode(null);
    }

    public void setCurrentToolId(int toolId) {
        currentToolId = toolId;
    }

    public void setLineStrokeSize(int size) {
        lineStrokeSize = size;
        // Only later strokes get the new width; earlier items keep their own paint copies.
        updatePaint();
    }

    /** Places a text in the current colour at the centre; the text tool moves it. */
    public void addText(String text, float textSize) {
        DrawnItem item = new DrawnItem(paint);
        item.paint.setStyle(Paint.Style.FILL);
        // textSize is given in scaled pixels and converted with scaledDensity; for example, 16 at
        // a density of 2 gives 32 px.
        item.paint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        item.text = text;
        item.x = getWidth() / 2f;
        item.y = getHeight() / 2f;
        drawnItems.push(item);
        // A new item makes the old redo entries stale, so they are dropped.
        redoItems.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // getAction is not masked, so events from a second pointer reach the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                if (currentToolId == 6) {
                    // The text tool creates nothing. It picks the newest text item, which is null
                    // when there is none.
                    current = lastText();
                } else {
                    current = new DrawnItem(paint);
                    if (currentToolId == 5) {
                        // The eraser is a stroke in CLEAR mode, which wipes drawn pixels along its
                        // path.
                        current.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    }
                    current.path.moveTo(x, y);
                    drawnItems.push(current);
                    redoItems.clear();
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // There is nothing to update when the text tool found no text, or after ACTION_UP
                // has released the item.
                if (current == null) {
                    break;
                }
                if (currentToolId == 6) {
                    current.x = x;
                    current.y = y;
                } else if (currentToolId == 2) {
                    // Shape and line rebuild their path from the start point on each event, so
                    // only the latest touch counts. For example, a start of (10,40) and a touch at
                    // (30,20) give the rectangle from 10,20 to 30,40.
                    current.path.reset();
                    current.path.addRect(new RectF(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y)), Path.Direction.CW);
                } else if (currentToolId == 4) {
                    current.path.reset();
                    current.path.moveTo(startX, startY);
                    current.path.lineTo(x, y);
                } else {
                    // Pen and eraser keep extending the same path with each event.
                    current.path.lineTo(x, y);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    current = null;
                }
                break;
            default:
                // Other actions are left unhandled and trigger no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    public DrawnItem lastText() {
        // Searches newest first, so the most recently added text is the one that moves.
        for (int i = drawnItems.size() - 1; i >= 0; i--) {
            if (drawnItems.get(i).text != null) {
                return drawnItems.get(i);
            }
        }
        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // The rotation is applied only between save and restore, so it affects the photo and not
        // the drawn items.
        canvas.rotate(rotationAngle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
        // The eraser clears only what was drawn, not the photo under it.
        int layer = canvas.saveLayer(null, null);
        // Items are drawn in push order, so later items cover earlier ones and an eraser stroke
        // clears only what was drawn before it.
        for (DrawnItem item : drawnItems) {
            if (item.text != null) {
                canvas.drawText(item.text, item.x, item.y, item.paint);
            } else {
                canvas.drawPath(item.path, item.paint);
            }
        }
        canvas.restoreToCount(layer);
    }
}
