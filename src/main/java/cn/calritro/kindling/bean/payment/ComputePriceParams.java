/*
 * Mutable holder for an integer amount, an integer business type and a reference string, exposed
 * through plain getters and setters that neither validate nor transform values.
 */
package cn.calritro.kindling.bean.payment;

public class ComputePriceParams {
	private int amount, businessType;
	private String referenceId;
	
	public int getAmount() {
		return amount;
	}
	public int getBusinessType() {
		return businessType;
	}
	public String getReferenceId() {
		return referenceId;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}
	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}
	
}
