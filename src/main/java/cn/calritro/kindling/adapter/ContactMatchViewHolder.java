/*
 * Caches a contact-match row's views so they are looked up once per inflated row.
 */
package cn.calritro.kindling.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ContactMatchViewHolder
{
  TextView name;
  TextView phone;
  ImageView avatar;
  Button action;
}
