/*
 * Shows PAR-Q answers from a mixed list whose first element is the header and whose other elements
 * are questions. getItemViewType picks the holder by position alone, and onBindViewHolder casts
 * items[position] to match, so the list order must follow that layout. The header forwards its
 * left and right clicks to the DataHolder. Each question row shows its number, its text and a yes
 * or no answer.
 */
package app.healthtest.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.healthtest.ParQ11Question
import vl.HeaderTestBinding
import vl.ParQQuestionBinding
import xl.DataHolder
import java.util.ArrayList

class ParQAdapter(val items: ArrayList<Any>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // No extra header slot is added, because the header is already items[0].
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0){
            0
        }else{
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ParQHeaderViewHolder ->{
                with(holder.binding){
                    // Throws ClassCastException if items[0] is not a DataHolder.
                    val headerData = items[position] as DataHolder
                    tvHealthTestTitle.text = headerData.title
                    headerAssistant.setOnClickLeftListener { headerData.onLeftClick() }
                    headerAssistant.setOnClickRightListener { headerData.onRightClick() }
                    if(headerData.noData){
                        tvHealthTestNotData.visibility = View.VISIBLE
                    }
                }
            }
            is ParQQuestionViewHolder ->{
                with(holder.binding){
                    val question = items[position] as ParQ11Question
                    // The adapter position is the number shown, so with the header at 0 the first
                    // question is numbered 1.
                    tvParqQuestionNumber.text = holder.itemView.context.getString(R.string.txt_parq_question_number_label,position)
                    tvParqQuestion.text = question.question
                    val context =  holder.itemView.context
                    // The boolean answer picks the yes or no string, which then fills the answer
                    // label.
                    tvParqAnswer.text = context.getString(R.string.txt_parq_answer_label,if(question.answer) context.getString(R.string.btn_txt_yes) else context.getString(R.string.btn_txt_no))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            0->{
                val binding = HeaderTestBinding.inflate(inflater,parent,false)
                ParQHeaderViewHolder(binding)
            }
            else->{
                val binding = ParQQuestionBinding.inflate(inflater,parent,false)
                ParQQuestionViewHolder(binding)
            }
        }
    }
}
