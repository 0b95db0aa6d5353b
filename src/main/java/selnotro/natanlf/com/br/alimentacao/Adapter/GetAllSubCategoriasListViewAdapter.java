/*
 * Binds each element of a JSON array to a list row that shows that element's "subcategoria"
 * string. getCount reports the array length, and getView builds or reuses a row, then fills its
 * text view from the object at the same position. If a JSON lookup fails, the error is printed and
 * the row keeps whatever text it already had.
 */
package selnotro.natanlf.com.br.alimentacao.Adapter;

import selnotro.natanlf.com.br.alimentacao.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAllSubCategoriasListViewAdapter extends BaseAdapter {

  /**
   * Static, so it is shared by all instances; each constructor call replaces it with the inflater
   * from that call's activity.
   */
  private static LayoutInflater inflator = null;

  private Activity activity;

  private JSONArray dataArray;

  public GetAllSubCategoriasListViewAdapter(JSONArray jsonArray, Activity context)
  {
    this.dataArray = jsonArray;
    this.activity = context;
    inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {

    return this.dataArray.length();
  }

  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View view, ViewGroup parent) {

    View vi = view;
    ListCell cell;
    // A null view means there is no row to recycle, so the layout is inflated and its text view is
    // looked up once and stored as the tag; recycled rows reuse that stored holder instead of
    // searching the view again.
    if(vi == null) {
      vi = inflator.inflate(R.layout.get_subcategoria_list_view_cell, null);
      cell = new ListCell();

      cell.subcategoria = vi.findViewById(R.id.subcategoria_nome);

      vi.setTag(cell);
    }else{
      cell = (ListCell) vi.getTag();
    }

    try {

      JSONObject jsonObject = this.dataArray.getJSONObject(position);

      cell.subcategoria.setText(jsonObject.getString("subcategoria"));

    } catch (JSONException e) {
      e.printStackTrace();
    }
    return vi;
  }

  private class ListCell
  {
      private TextView subcategoria;
  }

}
