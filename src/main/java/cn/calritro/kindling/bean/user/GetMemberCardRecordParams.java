/*
 * Asks for one page of the records of one member card, naming the card by its id.
 */
package cn.calritro.kindling.bean.user;

/**
 * 查询会员卡记录的参数
 */
public class GetMemberCardRecordParams {

    private String cardId;
    /**
     * An unset page index reads 0, and no bound is checked here.
     */
    private int pageIndex;

    public GetMemberCardRecordParams() {
    }

    public String getCardId() {
        return cardId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
