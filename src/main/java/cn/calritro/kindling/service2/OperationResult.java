/*
 * Holds a success flag and a message, which UserRepository.fetchUpdateStatus fills from a single
 * server reply and hands to its caller.
 */
package cn.calritro.kindling.service2;

public final class OperationResult {
	private boolean success;
	private String message;

	public final boolean isSuccess() {
		return success;
	}

	public final void setSuccess(boolean success) {
		this.success = success;
	}

	public final String getMessage() {
		return message;
	}

	public final void setMessage(String message) {
		this.message = message;
	}
}
