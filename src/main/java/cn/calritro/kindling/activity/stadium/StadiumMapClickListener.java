/*
 * Opens the map screen for the stadium, passing its name and address plus the latitude and
 * longitude strings that arrived in the opening intent's extras.
 */
package cn.calritro.kindling.activity.stadium;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.MapActivity;

final class StadiumMapClickListener
  implements View.OnClickListener
{
  final StadiumInfoActivity activity;

  StadiumMapClickListener(StadiumInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity.context, MapActivity.class);
    intent.putExtra("name", this.activity.stadiumName);
    intent.putExtra("address", this.activity.address);
    intent.putExtra("latitude", this.activity.latitude);
    intent.putExtra("longitude", this.activity.longitude);
    this.activity.startActivity(intent);
  }
}
