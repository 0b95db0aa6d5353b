/*
 * Lists the subcategories for the category id passed in the "CategoriaID" extra and opens the
 * content screen for the row that is tapped. A positive id starts a background fetch. Its result
 * is delivered on the UI thread, stored in jsonArray and wrapped in the subcategory adapter. The
 * click listener reads that same stored array by row position.
 */
package selnotro.natanlf.com.br.alimentacao;

import selnotro.natanlf.com.br.alimentacao.API.ApiConnectorSubCategoria;
import selnotro.natanlf.com.br.alimentacao.Adapter.GetAllSubCategoriasListViewAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoria extends Activity {

    private JSONArray jsonArray;

    private ListView lvSubcategoria;
    private int CategoriaID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_categoria);

        this.lvSubcategoria = findViewById(R.id.lvSubcategoria);
        this.CategoriaID = getIntent().getIntExtra("CategoriaID",-1);

        // When the extra is absent, the default -1 fails this check and no fetch starts.
        if(this.CategoriaID > 0)
        {
            new getSubcategoriaIdTask().execute(new ApiConnectorSubCategoria());
        }

        this.lvSubcategoria.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The row position indexes jsonArray directly, which lines up because the
                    // adapter draws row n from element n of this same array.
                    JSONObject SubCategoriaClicked = jsonArray.getJSONObject(position);
                    Intent it = new Intent(getApplicationContext(),Conteudo.class);
                    // The tapped item's id_subcategoria is sent under the key ConteudoID, which
                    // Conteudo reads as the id for its own fetch.
                    it.putExtra("ConteudoID",SubCategoriaClicked.getInt("id_subcategoria"));
                    startActivity(it);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void setListAdapter(JSONArray jsonArray)
    {
        this.jsonArray = jsonArray;
        this.lvSubcategoria.setAdapter(new GetAllSubCategoriasListViewAdapter(jsonArray,this));
    }

    private class getSubcategoriaIdTask extends AsyncTask<ApiConnectorSubCategoria,Long,JSONArray>
    {
        @Override
        protected JSONArray doInBackground(ApiConnectorSubCategoria... params) {
            // CategoriaID is read from the enclosing activity on the background thread; it was set
            // in onCreate before the task started.
            return params[0].GetSubCategorias(CategoriaID);
        }


        @Override
        protected void onPostExecute(JSONArray jsonArray) {
            setListAdapter(jsonArray);
        }
    }
}
