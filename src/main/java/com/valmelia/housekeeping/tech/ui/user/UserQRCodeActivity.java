/*
 * Shows the logged-in user's avatar, name and skill tags, plus a QR code built from a fixed
 * content string. All of this happens only when App.getUserInfo returns a user; otherwise the
 * views keep their layout defaults. createQRCodeBitmap produces the QR image: it asks ZXing for a
 * bit matrix of the requested size, then paints each set module in one colour and each unset one
 * in the other.
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.roundview.RoundTextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.UserQrcodeActivityBinding;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

import java.util.Hashtable;

public class UserQRCodeActivity extends BaseActivity<UserQrcodeActivityBinding> {


    public static void show(Context context) {
        Intent intent = new Intent(context, UserQRCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    private UserInfo userInfo;
    private String content;

    private Bitmap bitmap;
    @Override
    protected void initView() {
        super.initView();
        userInfo = App.getUserInfo();
        if (userInfo!=null){
            GlideUtil.loadNetHeadSmall(this,userInfo.avatar,binding.ivAvatar);
            binding.tvName.setText(userInfo.userName);
            // skillTags is split on commas into one tag per part, so "a,b" gives two tags in that
            // order.
            String[] split = userInfo.skillTags.split(",");
            if (split!=null){
               for (int i = 0; i < split.length; i++) {
                   binding.flSkill.addView(generateTagView(split[i],binding.flSkill));
               }
            }

            content = "11111111111111111111111111111111111111111111111";
            // Encoded at 800 by 800 pixels with UTF-8, error correction level H and a margin of 1
            // module, black on white.
            bitmap = createQRCodeBitmap(content,800,800,"UTF-8","H","1",Color.BLACK,Color.WHITE);

            // A null return means encoding failed or an argument was rejected, so the image view
            // is left untouched.
            if (bitmap!=null){
                binding.ivQr.setImageBitmap(bitmap);
            }

        }

    }

    /**
     * Display-only tags built from the simple item layout. They get no click listener.
     */
    protected View generateTagView(String tag, FlowLayout parent) {
        View layout = LayoutInflater.from(this).inflate(R.layout.user_skill_tag_simple_item_view, parent, false);
        RoundTextView tv = layout.findViewById(R.id.tv_tag);
        tv.setText(tag);
        return layout;
    }


    /**
     * Empty content or a negative size returns null before any encoding is tried; a size of zero
     * passes this check.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,String character_set,String error_correction,String margin,int color_black,int color_white) {
        /** 1.设置二维码相关配置 */
        if(TextUtils.isEmpty(content)){
            return null;
        }
        if(width<0 || height <0){
            return null;
        }
        try {
            // Only non-empty hint strings are added, so passing null or an empty string for one
            // leaves ZXing's default for that setting.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            /** 字符转码格式设置 */
            if(!TextUtils.isEmpty(character_set)){
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            /** 容错级别设置 */
            if(!TextUtils.isEmpty(error_correction)){
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            /** 空白边距设置 */
            if(!TextUtils.isEmpty(margin)){
                hints.put(EncodeHintType.MARGIN, margin);
            }
 
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
 
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            // Row-major fill: pixel (x, y) goes to index y * width + x. With width 800, for
            // example, the pixel at x 3, y 2 lands at index 1603.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)){
                        pixels[y * width + x] = color_black;
                    }else{
                        pixels[y * width + x] = color_white;
                    }
                }
            }
 
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // ARGB_8888 keeps the full colour ints given for both colours, and setPixels uses
            // width as the stride, which matches the row layout of the fill.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // Encoding failures are printed and fall through to the null return below.
            e.printStackTrace();
        }
 
        return null;
    }


}
