/*
 * Sets the calls between the class-dynamic screen and its presenter. Each presenter method takes a
 * param object to load, post, comment on, praise or delete an item. The view gets the result bean
 * in the matching show method. Where an int position is passed, it goes through to the show
 * callback so the view can update that row. Deleting a comment or a praise also passes the removed
 * CommentBean or PraiseBean back to the view.
 */
package com.lorvavo.find.ui.contract;

import com.lorvavo.find.bean.ClassBynBean;
import com.lorvavo.find.bean.CommentBean;
import com.lorvavo.find.bean.DeleteBean;
import com.lorvavo.find.bean.PraiseBean;
import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.bean.SendCommentBean;
import com.lorvavo.find.bean.SendPraiseBean;
import com.lorvavo.find.param.ClassDynParam;
import com.lorvavo.find.param.DeleteClassBynParam;
import com.lorvavo.find.param.SendCommentParam;
import com.lorvavo.find.param.SendDynParam;
import com.lorvavo.find.param.SendPraiseParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface ClassContract {
    interface View extends BaseContract.BaseView {

        void showClass(ClassBynBean classBynBean);

        void showSendClass(SendClassBean sendClassBean);

        /**
         * Gets the same position given to sendComment, so the new comment goes onto that row.
         */
        void showSendComment(SendCommentBean sendCommentBean,int position);

        /**
         * commentBean is the one given to deleteComment, so the view can take that exact entry off
         * the row.
         */
        void showDeleteComment(DeleteBean deleteBean, int position, CommentBean commentBean);

        void showDeleteClassDynamic(DeleteBean deleteBean, int position);

        /**
         * praiseBean is the one given to deletePraiseDynamic, so the view can drop that praise
         * from the row.
         */
        void showDeletePraiseDynamic(DeleteBean deleteBean,int position,PraiseBean praiseBean);

        void showSendPraise(SendPraiseBean sendPraiseBean,int position);
    }
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getClass(ClassDynParam classDynParam);

        void sendClass(SendDynParam sendDynParam);

        void deleteComment(DeleteClassBynParam deleteClassBynParam, int position, CommentBean commentBean);

        void deleteClassDynamic(DeleteClassBynParam deleteClassBynParam, int position);

        void deletePraiseDynamic(DeleteClassBynParam deleteClassBynParam,int position,PraiseBean praiseBean);

        void sendComment(SendCommentParam sendCommentParam,int position);

        void sendPraise(SendPraiseParam sendPraiseParam,int position);

    }
}
