package app.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

/**
 * 콘텐츠 위에 설정된 브러시 레이어들을 그리는 Draw Content 구현
 */
class BrushLayersDrawLambda(
    private val topStart: Ref.ObjectRef<Brush?>,
    private val topEnd: Ref.ObjectRef<Brush?>,
    private val bottomStart: Ref.ObjectRef<Brush?>,
    private val bottomEnd: Ref.ObjectRef<Brush?>
) : (ContentDrawScope) -> Unit {
    
    override fun invoke(scope: ContentDrawScope) {
        // 캔버스에 콘텐츠 먼저 그리기
        scope.drawContent()
        
        // 설정된 브러시마다 전체 영역에 사각형 그리기
        topStart.element?.let { brush -> 
            scope.drawRect(brush) 
        }
        
        topEnd.element?.let { brush -> 
            scope.drawRect(brush) 
        }
        
        bottomStart.element?.let { brush -> 
            scope.drawRect(brush) 
        }
        
        bottomEnd.element?.let { brush -> 
            scope.drawRect(brush) 
        }
    }
}
