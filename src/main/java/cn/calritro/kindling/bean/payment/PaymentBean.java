/*
 * One payment option: its type, display name, available balance, the price to pay and a card id.
 * It is Serializable, so it can be carried in an Intent or Bundle.
 */
package cn.calritro.kindling.bean.payment;

import java.io.Serializable;

/**
 * 支付方式; type 1 余额, 2 微信, 3 支付宝, 4 会员卡, 7 线下
 */
public class PaymentBean implements Serializable {

	private int type;
	private String name;
	/**
	 * Amounts are floats, so they are not exact decimal values.
	 */
	private float balance;
	private float price;
	private String cardId;

	public PaymentBean() {
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public float getBalance() {
		return balance;
	}

	public float getPrice() {
		return price;
	}

	public String getCardId() {
		return cardId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBalance(float balance) {
		this.balance = balance;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
}
