package cn.calritro.kindling.view.matrix;

/**
 * The date bar's listener, under the name the manage screen implements it by.
 */
public interface GroupbarListener extends MatrixScrollListener {
}
