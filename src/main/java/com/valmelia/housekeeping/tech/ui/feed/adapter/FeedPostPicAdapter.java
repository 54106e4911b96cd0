/*
 * Manages the post screen's photo grid: Photo entries followed by an add tile, which is a shared
 * Photo whose path is PIC_ADD. Tapping the tile opens PickPhotoDialog. The camera path appends new
 * shots, while the album path replaces the whole list with the album's selection. Each photo
 * cell's delete button removes its entry. mSelectedPic holds the chosen photos next to getData,
 * which also holds the tile, and getSelectPath reads paths from mSelectedPic.
 */
package com.valmelia.housekeeping.tech.ui.feed.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.libs.framework.utils.AppExecutor;
import com.libs.framework.utils.UIHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.AppConfig;
import com.valmelia.housekeeping.tech.ui.user.dialog.PickPhotoDialog;
import com.valmelia.housekeeping.tech.widget.GlideEngine;

import java.util.ArrayList;

public class FeedPostPicAdapter extends BaseQuickAdapter<Photo, FeedPostPicAdapter.ViewHolder> {
    public static final String PIC_ADD = "pic_add";

    PickPhotoDialog mPickPhotoDialog;
    private FragmentActivity mContext;
    private Photo mDefaultPhoto;
    private ArrayList<Photo> mSelectedPic = new ArrayList<>();
    private int mPicDisplayWidth = 0;

    public FeedPostPicAdapter(FragmentActivity context, int space) {
        super(R.layout.feed_post_pic_item_view);
        // Worked value for the width below: a 1080 px screen at density 3 with space 50 gives
        // (1080 - 150) / 3 = 310 px per cell. The float divisor keeps the division fractional
        // until the int cast.
        this.mContext = context;
        //3 张图片，space 两侧 padding
        mPicDisplayWidth = (int) ((UIHelper.getScreenWidth() - UIHelper.dpToPx(space)) / 3f);

        // Only the path is used by convert, which recognises the tile by PIC_ADD; this same
        // instance is passed to every contains and remove check.
        mDefaultPhoto = new Photo("", null, PIC_ADD, 0, 0, 0, 0, 0, "");
    }


    /**
     * Returns the paths of mSelectedPic in selection order, without the add tile, which is never
     * added to that list.
     */
    public ArrayList<String> getSelectPath() {
        if (mSelectedPic != null) {

            ArrayList<String> selectedPaths = new ArrayList<>();
            for (int i = 0; i < mSelectedPic.size(); i++) {
                Photo photo = mSelectedPic.get(i);
                selectedPaths.add(photo.path);
            }
            return selectedPaths;
        }
        return null;
    }

    public void appendAddPic() {
        // Example: with eight photos the tile becomes the ninth cell; with nine entries no tile is
        // added, so no more can be picked from the grid.
        if (getData().size() < 9) {
            getData().add(getData().size(), mDefaultPhoto);
        }

    }

    /**
     * Empties the data without notifying the RecyclerView; the caller has to refresh it.
     */
    public void clear() {
        this.getData().clear();
    }

    @Override
    protected void convert(ViewHolder helper, Photo item) {
        // Every cell, tile or photo, is forced square at mPicDisplayWidth so the three columns
        // fill the row.
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.layout_frame_photo).getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = mPicDisplayWidth;
            layoutParams.height = mPicDisplayWidth;
            helper.getView(R.id.layout_frame_photo).setLayoutParams(layoutParams);
        }

        if (PIC_ADD.equals(item.path)) {

            helper.setGone(R.id.iv_pic_delete, true);
            helper.setGone(R.id.fl_add, false);

            helper.getView(R.id.iv_photo_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPicSelect();
                }
            });
        } else {
            Glide.with(mContext).load(item.path).override(mPicDisplayWidth, mPicDisplayWidth).centerCrop().into((ImageView) helper.getView(R.id.iv_photo_add));

            helper.setGone(R.id.fl_add, true);

            helper.setVisible(R.id.iv_pic_delete, true);
            helper.getView(R.id.iv_pic_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData().remove(helper.getAdapterPosition());
                    mSelectedPic.remove(helper.getAdapterPosition());

                    // When nine photos had filled the grid, the tile was absent, so deleting one
                    // brings it back: nine photos become eight plus the tile.
                    if (!getData().contains(mDefaultPhoto)) {
                        appendAddPic();
                    }

                    notifyDataSetChanged();
                }
            });
        }
    }


    private void onPicSelect() {

        // The dialog is built once and reused, and its callback is replaced each time the picker
        // opens.
        if (mPickPhotoDialog == null) {
            mPickPhotoDialog = new PickPhotoDialog(mContext);

        }

        mPickPhotoDialog.setCallBack(new PickPhotoDialog.CallBack() {
            @Override
            public void onCamera() {
                mPickPhotoDialog.dismiss();
                //拍照
                EasyPhotos.createCamera(mContext)
                        .setFileProviderAuthority(AppConfig.APP_FILE_PROVIDER)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                                // The tile is taken out before appending, so a new shot lands
                                // ahead of it; appendAddPic then puts the tile back.
                                if (getData().contains(mDefaultPhoto)) {
                                    getData().remove(mDefaultPhoto);
                                }

                                for (Photo photo : photos) {
                                    getData().add(photo);
                                    mSelectedPic.add(photo);
                                    appendAddPic();
                                    notifyDataSetChanged();
                                }
                            }
                        });

            }

            @Override
            public void onAlbum() {
                mPickPhotoDialog.dismiss();

                // setCount(9) caps the album pick at nine, and setSelectedPhotos preselects the
                // current photos. The result is therefore the full new selection, not an addition.
                EasyPhotos.createAlbum(mContext, false, GlideEngine.getInstance())
                        .setCount(9)
                        .setSelectedPhotos(mSelectedPic)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                onPicSelect(photos);
                            }
                        });

            }
        });

        mPickPhotoDialog.show();

    }

    /**
     * Replaces both lists with the album result and re-adds the tile. Picking three photos gives
     * four cells; picking nine gives nine cells and no tile. The notify goes through runUI again,
     * after the lists are rebuilt.
     */
    private void onPicSelect(ArrayList<Photo> photos) {
        AppExecutor.getInstance().runUI(new Runnable() {
            @Override
            public void run() {
                getData().clear();
                mSelectedPic.clear();

                for (Photo photo : photos) {
                    getData().add(photo);
                    mSelectedPic.add(photo);
                }

                appendAddPic();

                AppExecutor.getInstance().runUI(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }


    }
}
