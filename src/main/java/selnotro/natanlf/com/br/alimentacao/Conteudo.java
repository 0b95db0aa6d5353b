/*
 * Shows the content list for the id passed in the "ConteudoID" intent extra. onCreate reads the id
 * and, only when it is positive, starts a background task that asks the connector for that id's
 * JSON array. onPostExecute then runs on the UI thread and passes the array to setListAdapter,
 * which keeps it and installs the content adapter on the list view.
 */
package selnotro.natanlf.com.br.alimentacao;

import selnotro.natanlf.com.br.alimentacao.API.ApiConnectorConteudo;
import selnotro.natanlf.com.br.alimentacao.Adapter.GetAllConteudoListViewAdapter;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import org.json.JSONArray;

public class Conteudo extends Activity{

    private JSONArray jsonArray;
    private ListView lvConteudo;
    private int ConteudoID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conteudo);

        this.lvConteudo = findViewById(R.id.lvConteudos);
        this.ConteudoID = getIntent().getIntExtra("ConteudoID",-1);

        // A missing extra yields the default -1, so no request is made and the list stays empty.
        if(this.ConteudoID > 0)
        {
            new GetConteudoIdTask().execute(new ApiConnectorConteudo());
        }

    }

    private void setListAdapter(JSONArray jsonArray)
    {
        this.jsonArray = jsonArray;
        this.lvConteudo.setAdapter(new GetAllConteudoListViewAdapter(jsonArray,this));
    }

    private class GetConteudoIdTask extends AsyncTask<ApiConnectorConteudo,Long,JSONArray>
    {
        @Override
        protected JSONArray doInBackground(ApiConnectorConteudo... params) {
            return params[0].GetConteudo(ConteudoID);
        }


        @Override
        protected void onPostExecute(JSONArray jsonArray) {
            setListAdapter(jsonArray);
        }
    }

}
