/*
 * Caches contact row views. Header holders stay empty, and fixed-entry holders leave background,
 * sex and age null.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class ContactViewHolder
{
  TextView name;
  TextView badge;
  ImageView avatar;
  ViewGroup background;
  ImageView sex;
  TextView age;
}
