<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>エラーが発生しました - welnevio</title></head>
<body><h1>エラーが発生しました</h1><p>しばらくしてから、もう一度お試しください。</p><p><a href="${pageContext.request.contextPath}/index.html">トップページへ</a></p></body></html>
