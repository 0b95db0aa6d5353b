/*
 * Shows each object of a JSON array as one text row, taking the text from its "conteudo" field;
 * the row count follows the array length.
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

public class GetAllConteudoListViewAdapter extends BaseAdapter {

  private LayoutInflater inflator;

  /**
   * Each element must be an object with a "conteudo" string for its row to get text.
   */
  private JSONArray dataArray;

  public GetAllConteudoListViewAdapter(JSONArray jsonArray, Activity context)
  {
    this.dataArray = jsonArray;
    inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

    TextView conteudo = (TextView) view;
    // A row handed back by the list is reused; only when none is given is a new cell inflated, and
    // that layout must be a TextView for the cast to hold.
    if(conteudo == null) {
      conteudo = (TextView) inflator.inflate(R.layout.get_conteudo_list_view_cell, null);
    }

    try {
      conteudo.setText(this.dataArray.getJSONObject(position).getString("conteudo"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return conteudo;
  }

}
