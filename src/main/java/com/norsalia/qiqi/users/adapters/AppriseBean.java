package com.norsalia.qiqi.users.adapters;

/**
 * One appraisal's reviewer, as the appraisal lists show it.
 */
public class AppriseBean {
    private String nickname;
    private String avatar;

    public AppriseBean(String nickname, String avatar) {
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
