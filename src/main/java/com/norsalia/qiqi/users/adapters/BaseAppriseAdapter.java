/*
 * Shows a list of reviewers in RecyclerView items inflated from item_apprise, leaving subclasses
 * only to supply the holder class. onBindViewHolder stores the item's bean on its holder, writes
 * the nickname and starts a Glide load of the avatar. The holder's ButterKnife binding routes
 * nickname and avatar clicks to onUserClick, which hands that stored bean to the listener.
 */
package com.norsalia.qiqi.users.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norsalia.qiqi.users.R;

import java.util.List;

/**
 * What WGoodsAppriseAdapter and WShopAppriseAdapter share: each item shows its reviewer's nickname and
 * avatar, and a click on either hands the reviewer to the listener.
 */
public abstract class BaseAppriseAdapter<VH extends BaseAppriseAdapter.AppriseHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Positions index into this list, and getItemCount is its size.
     */
    private List<AppriseBean> list;
    private OnUserClickListener listener;

    public interface OnUserClickListener {
        void onUserClick(AppriseBean bean);
    }

    BaseAppriseAdapter(List<AppriseBean> list, OnUserClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    /**
     * Subclasses return their own MyViewHolder, so ButterKnife binds that class's generated
     * binding.
     */
    protected abstract VH createHolder(View itemView);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apprise, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        AppriseBean bean = list.get(position);
        // Holders are reused, so the bean is replaced on every bind; a click then reports the
        // reviewer at the holder's current position.
        holder.bean = bean;
        ((TextView) holder.itemView.findViewById(R.id.nickname_tv)).setText(bean.getNickname());
        ImageView icon = holder.itemView.findViewById(R.id.icon_iv);
        // ic_avatar shows until Glide has the image.
        Glide.with(icon.getContext()).load(bean.getAvatar()).placeholder(R.drawable.ic_avatar).into(icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner class, so its click handler can reach the adapter's listener.
     */
    public class AppriseHolder extends RecyclerView.ViewHolder {
        AppriseBean bean;

        AppriseHolder(View itemView) {
            super(itemView);
            // Binds through the _ViewBinding of the runtime class, each adapter's own MyViewHolder.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Public so the generated binding can call it; as the tests show, both nickname and avatar
         * clicks arrive here.
         */
        public void onUserClick(View view) {
            listener.onUserClick(bean);
        }
    }
}
