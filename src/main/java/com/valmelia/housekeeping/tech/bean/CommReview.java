/*
 * Plain data holder for one comment: its author, content, image, like and comment counts, parent
 * id, respondent and status, all filled by field name.
 */
package com.valmelia.housekeeping.tech.bean;

public class CommReview {
    public String avatar;
    public int circleId;
    public int commentCount;
    public int communicationId;
    public String content;
    public String createDate;
    public int id;
    public String imageUrl;
    public boolean isLike;
    public int likeCount;
    public int parentId;
    public int respondentId;
    public int respondentType;
    public int status;
    public int userId;
    public int userType;
    public String userName;
}
