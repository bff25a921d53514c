/*
 * Lists shop appraisal reviewers using all of BaseAppriseAdapter's behaviour; it only supplies its
 * holder class.
 */
package com.norsalia.qiqi.users.adapters;

import android.view.View;

import java.util.List;

/**
 * 评价列表
 */
public class WShopAppriseAdapter extends BaseAppriseAdapter<WShopAppriseAdapter.MyViewHolder> {
    public WShopAppriseAdapter(List<AppriseBean> list, OnUserClickListener listener) {
        super(list, listener);
    }

    @Override
    protected MyViewHolder createHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    /**
     * Its own class, so ButterKnife binds clicks through this holder's binding.
     */
    public class MyViewHolder extends AppriseHolder {
        MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
