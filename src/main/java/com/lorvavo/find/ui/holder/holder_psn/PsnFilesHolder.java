/*
 * Binds the image-picking row. The chosen images are kept in fileList. Each bind rebuilds a
 * five-column grid of those images, plus an add placeholder while there are fewer than 9, rendered
 * by one shared PsnFilesInnerHolder. Its add callback opens the Album picker limited to the free
 * slots, and its delete callback removes an image by index. Both paths then rebind the row by its
 * saved position. checkDataEnough needs at least one image when mustInput is set, and
 * onViewOperation never sets mustInput.
 */
package com.lorvavo.find.ui.holder.holder_psn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.databinding.LayoutItemPublicFilesBinding;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PsnFilesHolder extends BasePsnHolder<PublishSettingBean.DataBean, PsnFilesHolder.ViewHolder, LayoutItemPublicFilesBinding> {

    private List<ImgsUrlEntity> fileList = new ArrayList<>();
    /**
     * Cap on images held. The picker is offered maxNum minus the current count. For example, with
     * 4 images held, 5 more can be picked.
     */
    private int maxNum = 9;

    private PsnFilesInnerHolder psnFilesInnerHolder;
    private Items items;
    private MultiTypeAdapter adapter;
    private int position;

    public PsnFilesHolder(Context context) {
        super(context);
        // One inner binder is made once and registered with each newly built inner adapter, so its
        // select listener lasts across binds.
        psnFilesInnerHolder = new PsnFilesInnerHolder(mContext);
        psnFilesInnerHolder.setOnSelectListener(new PsnFilesInnerHolder.OnSelectListener() {
            @Override
            public void onAddImage() {
                selectImage();
            }

            @Override
            public void onDeleteImage(int position) {
                // The placeholder is always appended after every file, so indexes below
                // fileList.size() line up with fileList.
                fileList.remove(position);
                getAdapter().notifyItemChanged(PsnFilesHolder.this.position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_public_files;
    }

    @Override
    protected ViewHolder createNewViewHolder(LayoutItemPublicFilesBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull PublishSettingBean.DataBean item) {

        position = getPosition(holder);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(ImgsUrlEntity.class, psnFilesInnerHolder);
        items.addAll(fileList);
        // Here items holds only the files, so the add cell appears only below 9 images. For
        // example, 3 images give 4 cells, and 9 images give none.
        if (items.size() < 9) {
            ImgsUrlEntity albumFile = new ImgsUrlEntity();
            // The placeholder entry holds the marker URL "addFile" instead of a real file path.
            albumFile.setFileUrl("addFile");
            items.add(albumFile);
        }
        holder.binding.imgs.setLayoutManager(new GridLayoutManager(mContext, 5));
        holder.binding.imgs.setNestedScrollingEnabled(false);
        holder.binding.imgs.setAdapter(adapter);

    }

    private void selectImage() {
        Album.image(mContext)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(maxNum - fileList.size())
                .widget(Widget.newDarkBuilder(mContext).title("选择图片").build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        for (int i = 0, size = result.size(); i < size; i++) {
                            ImgsUrlEntity filesBean = new ImgsUrlEntity();
                            // Each picked file's path and bucket name are copied into a new
                            // ImgsUrlEntity and appended after the existing images.
                            filesBean.setFileUrl(result.get(i).getPath());
                            filesBean.setFileName(result.get(i).getBucketName());
                            fileList.add(filesBean);
                        }

                        // Any exception from rebinding the row is printed and swallowed. The
                        // appended images stay in fileList and show on the next bind.
                        try {
                            getAdapter().notifyItemChanged(PsnFilesHolder.this.position);
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                    }
                }).start();
    }


    public List<ImgsUrlEntity> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImgsUrlEntity> fileList) {
        // Replaces the list without notifying the adapter, so the change shows only when the row
        // is next bound.
        this.fileList = fileList;
    }

    @Override
    public boolean checkDataEnough() {
        // A required row fails with a toast when no image has been chosen. An optional row always
        // passes.
        if (mustInput) {
            if (!ListUtil.isEmpty(fileList)) {
                //有数据
            } else {
                ToastUtil.showShortToast(mContext, "请选择图片");
                return false;
            }
        }
        return true;
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<LayoutItemPublicFilesBinding> {
        public ViewHolder(LayoutItemPublicFilesBinding binding) {
            super(binding);
        }
    }


}
