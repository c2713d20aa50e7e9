/*
 * Shares a web page link to a WeChat chat. It first checks that WeChat is installed and supports
 * the API, and shows a message if either check fails. It then builds a message with a title,
 * description and compressed thumbnail and sends it through the activity's wxApi.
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

// 微信好友分享
final class WechatSessionShareListener implements View.OnClickListener {
  final ReserveShareActivity activity;

  WechatSessionShareListener(ReserveShareActivity activity) {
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
      msg.title = "运动圈分享";
      msg.thumbData = ImageUtil.compressPng(bitmap);
      msg.description = "我在运动圈发布了一个新活动，快来看看→_→";
      bitmap.recycle();

      SendMessageToWX.Req req = new SendMessageToWX.Req();
      // transaction用于唯一标识一个请求
      req.transaction = String.valueOf(System.currentTimeMillis());
      req.message = msg;
      // WXSceneSession targets a chat. The timeline listener differs in this scene and in its
      // title and description fields.
      req.scene = SendMessageToWX.Req.WXSceneSession;
      activity.wxApi.sendReq(req);
    }

  }
}
