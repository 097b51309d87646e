/*
 * Builds WeChat SDK requests to share a webpage link, pay an order and log in, and sends all of
 * them through one static IWXAPI. Each public entry point calls isWeChatAvailable first; that call
 * creates and registers the API on first use, so it must run before api is touched. The three
 * share methods follow the same path: wrap a URL in a webpage object, set title and description,
 * attach a 200 by 200 thumbnail loaded synchronously, then pick timeline or chat from the session
 * flag.
 */
package com.evralin.memeda.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.entity.grouplist.DPDetailEntity;
import com.evralin.memeda.entity.grouplist.FreeTermEntity;
import com.evralin.memeda.entity.grouplist.OrderPayParamsWeChatEntity;
import com.evralin.memeda.entity.grouplist.OrderPayParamsWeChatParamsEntity;
import com.evralin.memeda.entity.grouplist.PublisherImageEntity;
import com.evralin.memeda.entity.grouplist.SingleDetailEntity;
import com.evralin.memeda.entity.grouplist.SinglerListDetailEntity;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WeChatShareUtil {
    /**
     * Created lazily by isWeChatAvailable and reused for every later request.
     */
    private static IWXAPI api;

    public static void shareDetailToWeChat(Context contxet, DPDetailEntity entity, String sid, int session){
        if (isWeChatAvailable(contxet)){
            WXWebpageObject webPage = new WXWebpageObject();
            // The sid is appended as it is, without URL encoding.
            webPage.webpageUrl = "http://api.sharehost.example/sns/landingpage.php?sid=" + sid ;

            WXMediaMessage msg = new WXMediaMessage(webPage);
            // Session 0 targets the timeline, where the fixed text becomes the title. Any other
            // value targets a chat, which gets the entity title with the fixed text as its
            // description.
            if (session == 0){
                msg.title = "这些牌子认识吗？ 这些款式见过吗？ 我去，这样玩搭配真是美到没朋友。";
            } else {
                msg.title = entity.getTitle();
                msg.description = "这些牌子认识吗？ 这些款式见过吗？ 我去，这样玩搭配真是美到没朋友。";
            }
            // loadImageSync blocks the calling thread until the image has loaded. A null result
            // means the share goes out with no thumbnail.
            Bitmap bit = ImageLoaderHelper.imageLoader.loadImageSync(entity.getImage().getUrl());
            if (bit != null) {
                // createScaledBitmap returns the source itself when it is already 200 by 200, and
                // the thumb != bit check keeps that thumbnail from being recycled. A 640 by 480
                // source gives a new bitmap, and the source is then recycled unless the memory
                // cache still holds it.
                Bitmap thumb = Bitmap.createScaledBitmap(bit, 200, 200, true);
                if (thumb != bit && !isCached(entity.getImage().getUrl(), bit)) {
                    bit.recycle();
                }
                msg.setThumbImage(thumb);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id that lets the response
            // be matched to this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;

            // Any nonzero session, not only 1, picks the chat scene.
            if(session == 0) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }

            api.sendReq(req);
        } else {
            ScreenUtils.showMessage(contxet,"");
        }
    }

    public static void payWithWeChat(Context context, OrderPayParamsWeChatEntity entity){
        // When WeChat is missing this returns silently, without the message the share methods
        // show.
        if (isWeChatAvailable(context)){
            // Every field is copied unchanged from the server-supplied params into the pay
            // request.
            OrderPayParamsWeChatParamsEntity params = entity.getParams();
            PayReq req = new PayReq();
            req.appId = params.getAppid();
            req.partnerId = params.getPartnerid();
            req.prepayId = params.getPrepayid();
            req.packageValue = params.getPackage1();
            req.nonceStr = params.getNoncestr();
            req.timeStamp = params.getTimestamp();
            req.sign = params.getSign();
            api.sendReq(req);
        }
    }

    public static void shareSingleToWeChat(Context contxet,SingleDetailEntity entity, int session){
        if (isWeChatAvailable(contxet)){
            WXWebpageObject webPage = new WXWebpageObject();
            // The first image's URL is both the link and the thumbnail source. An empty image list
            // throws IndexOutOfBoundsException here.
            webPage.webpageUrl = entity.getImages().get(0).getUrl();

            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = " ";
            msg.description = " ";

            Bitmap bit = ImageLoaderHelper.imageLoader.loadImageSync(entity.getImages().get(0).getUrl());
            if (bit != null) {
                Bitmap thumb = Bitmap.createScaledBitmap(bit, 200, 200, true);
                if (thumb != bit && !isCached(entity.getImages().get(0).getUrl(), bit)) {
                    bit.recycle();
                }
                msg.setThumbImage(thumb);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;

            if(session == 0) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }

            api.sendReq(req);
        } else {
            ScreenUtils.showMessage(contxet,"");
        }
    }

    public static void shareFreeTermToWeChat(Context contxet, SinglerListDetailEntity entity,
                                             List<FreeTermEntity> terms,
                                             String sid,String imgurl, int session){
        if (isWeChatAvailable(contxet)){
            WXWebpageObject webPage = new WXWebpageObject();
            // The topic id is taken from the sid parameter.
            webPage.webpageUrl = "http://api.sharehost.example/sns/landingpage_free.php?topicid=" + sid;

            WXMediaMessage msg = new WXMediaMessage(webPage);
            // Both scenes use the entity title, and only a chat adds a description, taken from the
            // first term. An empty terms list therefore fails only for chat shares.
            if(session == 0) {
                msg.title = entity.getTitle();
            } else {
                msg.title = entity.getTitle();
                msg.description = terms.get(0).getText();
            }
            // The thumbnail comes from imgurl, not from the entity.
            Bitmap bit = ImageLoaderHelper.imageLoader.loadImageSync(imgurl);
            if (bit != null) {
                Bitmap thumb = Bitmap.createScaledBitmap(bit, 200, 200, true);
                if (thumb != bit && !isCached(imgurl, bit)) {
                    bit.recycle();
                }
                msg.setThumbImage(thumb);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;

            if(session == 0) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }

            api.sendReq(req);
        } else {
            ScreenUtils.showMessage(contxet,"");
        }
    }

    /** A bitmap that the loader's memory cache holds is shown elsewhere too and must not be recycled. */
    private static boolean isCached(String url, Bitmap bit) {
        // The lookup collects every bitmap cached under this URI, whatever size it was cached at,
        // and checks whether the one just loaded is among them.
        return MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoaderHelper.imageLoader.getMemoryCache()).contains(bit);
    }

    public static boolean isWeChatAvailable(Context context){
        // Creation and registration happen once. Later calls, whatever context they pass, only
        // repeat the install check.
        if (api == null){
            api = WXAPIFactory.createWXAPI(context, "", false);
            api.registerApp("");
        }
        return api.isWXAppInstalled();
    }

    public static void loginWeChat(Context context){
        if (isWeChatAvailable(context)){
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for permission to read the user's profile, and the state value
            // comes back in the response so it can be checked.
            req.scope = "snsapi_userinfo";
            req.state = "evralin_memeda";
            api.sendReq(req);
            // The flag is set only after the request has been sent, which happens only when WeChat
            // is installed.
            BaseApplication.wxAuthPending = true;
        } else {
            ScreenUtils.showMessage(context,"");
        }
    }
}
