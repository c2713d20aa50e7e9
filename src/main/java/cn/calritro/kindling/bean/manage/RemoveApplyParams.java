/*
 * Request to remove blocks from an application: the application id and a list of block ids.
 */
package cn.calritro.kindling.bean.manage;

import java.util.ArrayList;
import java.util.List;

public class RemoveApplyParams {

	private String applyId;
	private List<String> blockId;

	public String getApplyId() {return applyId;}
	public List<String> getBlockId() {
		// Creates an empty list on first access so callers can add block ids without calling
		// setBlockId first.
		if(blockId == null){
			blockId = new ArrayList<String>();
		}
		return blockId;
	}

	public void setApplyId(String applyId) {this.applyId = applyId;}
	public void setBlockId(List<String> blocks) {this.blockId = blocks;}

}
