package tooltip;

import android.view.View;

import com.skydoves.balloon.Balloon;

/** Shows a balloon below its anchor once the anchor's message queue runs it. */
public final class BalloonShowTask implements Runnable {
  private final Balloon balloon;
  private final View anchor;
  private final int xOffset;
  private final int yOffset;

  public BalloonShowTask(Balloon balloon, View anchor, View[] anchors, Balloon mainBalloon,
      View mainAnchor, int xOffset, int yOffset) {
    this.balloon = mainBalloon;
    this.anchor = mainAnchor;
    this.xOffset = xOffset;
    this.yOffset = yOffset;
  }

  @Override
  public void run() {
    balloon.showAlignBottom(anchor, xOffset, yOffset);
  }
}
