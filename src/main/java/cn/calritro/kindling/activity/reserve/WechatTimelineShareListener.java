/*
 * Shares a web page link to the WeChat timeline after the same installed and API-support checks as
 * the chat share, then builds the message and sends it through wxApi.
 */
package cn.calritro.kindling.activity.reserve;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import cn.calritro.aframework.util.ImageUtil;
import cn.calritro.kindling.util.DialogUtil;

// 微信朋友圈分享
final class WechatTimelineShareListener implements View.OnClickListener {
  final ReserveShareActivity activity;

  WechatTimelineShareListener(ReserveShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    //判断是否安装了手机微信
    if (!activity.wxApi.isWXAppInstalled()) {
      DialogUtil.showMessage(activity.context, "未安装微信");
    } else if (!activity.wxApi.isWXAppSupportAPI()) {
      DialogUtil.showMessage(activity.context, "当前微信版本不支持");
    } else {
      // init WeChat pic
      Bitmap bitmap = BitmapFactory.decodeResource(activity.context.getResources(), 2130838713);
      WXWebpageObject webPage = new WXWebpageObject();
      webPage.webpageUrl = "http://www.sportsapp.example";
      WXMediaMessage msg = new WXMediaMessage(webPage);
      // Here the promotional text is the title and no description is set, while the chat share
      // uses a fixed title with this text as its description.
      msg.title = "我在运动圈发布了一个新活动，快来看看→_→";
      msg.thumbData = ImageUtil.compressPng(bitmap);
      // Recycling comes after compressPng has copied the pixels into thumbData.
      bitmap.recycle();

      SendMessageToWX.Req req = new SendMessageToWX.Req();
      // The current time in milliseconds becomes the transaction string that identifies this
      // request.
      req.transaction = String.valueOf(System.currentTimeMillis());
      req.message = msg;
      // WXSceneTimeline posts to the timeline instead of a single chat.
      req.scene = SendMessageToWX.Req.WXSceneTimeline;
      activity.wxApi.sendReq(req);
    }

  }
}
