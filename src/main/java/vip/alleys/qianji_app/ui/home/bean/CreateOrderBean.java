/*
 * Setter-only holder of order fields: address, consignee, mobile, price, ship time and other
 * strings, plus a list of goods entries. No getters exist, so the shown code never reads these
 * values back, and every field left unset stays null.
 */
package vip.alleys.qianji_app.ui.home.bean;

import java.util.List;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiBeanNew;

public class CreateOrderBean {
    private String address;
    private String consignee;
    private String creator;
    /**
     * Goods entries reuse the NeiBeanNew.DataBean type from the neighborhood package rather than a
     * type of this package.
     */
    private List<NeiBeanNew.DataBean> goodsBaseDTOS;
    private String goodsId;
    private String message;
    private String mobile;
    private String nickname;
    private String parkingId;
    /**
     * Price is kept as a String, so any numeric formatting is up to the caller.
     */
    private String price;
    private String qjAccount;
    private String shipTime;

    public void setAddress(String address) { this.address = address; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public void setCreator(String creator) { this.creator = creator; }
    public void setGoodsBaseDTOS(List<NeiBeanNew.DataBean> goodsBaseDTOS) { this.goodsBaseDTOS = goodsBaseDTOS; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public void setMessage(String message) { this.message = message; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setParkingId(String parkingId) { this.parkingId = parkingId; }
    public void setPrice(String price) { this.price = price; }
    public void setQjAccount(String qjAccount) { this.qjAccount = qjAccount; }
    public void setShipTime(String shipTime) { this.shipTime = shipTime; }
}
