package cn.calritro.kindling.presenter;

/**
 * A marker interface with no methods, stored by MyInfoPresenter.setListener.
 */
public interface MyInfoListener {
}
